/*
 * Starts a Spring Boot context with no web server and takes the Feign client for the contract
 * service from it. It sends the first non-option argument to one client call, or to the local
 * signature helper, and prints the result. A FeignException from a remote call is printed to
 * standard error and ends the process with exit status 1. Other exceptions, such as the usage
 * message, propagate out of main.
 */
package com.fenvelin.tools.example;

import com.fenvelin.tools.api.ContractControllerService;
import com.fenvelin.tools.service.contract.bean.AuthPersonRespon;
import com.fenvelin.tools.service.contract.bean.GenerateContractRespon;
import com.fenvelin.tools.tools.WetcharSignatureUtil;

import feign.FeignException;

import java.util.List;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Calls the tools service once: the first argument names the call, the others are its values;
 * options such as --IZHAOWOTOOLSNEWSERVICE.ribbon.listOfServers=HOST:PORT are settings.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.fenvelin.tools.api")
public class ToolsExample {

  public static void main(String[] args) {
    // The context exists only for this one call and is closed by try-with-resources before the
    // catch block runs.
    try (ConfigurableApplicationContext context =
        new SpringApplicationBuilder(ToolsExample.class).web(false).run(args)) {
      // Arguments of the form --name=value become Spring properties and are dropped here, so
      // "--X.ribbon.listOfServers=h:p viewContract C1" gives ["viewContract", "C1"].
      List<String> call = context.getBean(ApplicationArguments.class).getNonOptionArgs();
      System.out.println(call(context.getBean(ContractControllerService.class), call));
    } catch (FeignException e) {
      System.err.println(e);
      System.exit(1);
    }
  }

  static String call(ContractControllerService service, List<String> a) {
    // An empty list maps to "", which reaches the usage message instead of failing on get(0); a
    // known call with too few values, such as a bare "regAccount", throws
    // IndexOutOfBoundsException before any request is sent.
    switch (a.isEmpty() ? "" : a.get(0)) {
      case "regAccount":
        return service.regAccount(a.get(1));
      case "getAuthPersonurl":
        AuthPersonRespon auth =
            service.getAuthPersonurl(a.get(1), a.get(2), a.get(3), a.get(4), a.get(5));
        // The two fields of the JSON reply are printed on separate lines.
        return "url: " + auth.getUrl() + "\ntransactionNo: " + auth.getTransactionNo();
      case "getWorkerAuth":
        return service.getWorkerAuth(a.get(1));
      case "generateContract":
        GenerateContractRespon contract = service.generateContract(a.get(1));
        return "contract_id: " + contract.getContract_id()
            + "\nviewpdf_url: " + contract.getViewpdf_url();
      case "extsign":
        return service.extsign(a.get(1), a.get(2), a.get(3), a.get(4));
      case "viewContract":
        return service.viewContract(a.get(1));
      case "signature":
        // Computed locally without any request; the test shows that the order of the three values
        // does not change the result.
        return WetcharSignatureUtil.generateEventMessageSignature(a.get(1), a.get(2), a.get(3));
      default:
        // An unknown first word lists every call with its values in the order they are read.
        throw new IllegalArgumentException("calls: regAccount MSISDN | getAuthPersonurl WORKERID"
            + " CUSTOMERID MSISDN NAME AUDITID | getWorkerAuth TRANSACTIONNO | generateContract"
            + " CUSTOMERID | extsign CONTRACTID CUSTOMERID WORKERID AUDITID | viewContract"
            + " CUSTOMERID | signature TOKEN TIMESTAMP NONCE");
    }
  }
}
