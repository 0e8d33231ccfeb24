/*
 * Tests the ContractControllerService Feign client end to end against a JDK HttpServer on a free
 * loopback port. For each request the server records the method, the path and the decoded query
 * parameters into static fields, then answers with the status, content type and body last set by
 * reply. The Spring context built from Caller gives Ribbon this server as the only one for
 * IZHAOWOTOOLSNEWSERVICE. Every check calls reply before the client call and assertSent after it,
 * because these fields hold only the latest exchange and all tests share them.
 */
package com.fenvelin.tools.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fenvelin.tools.service.contract.bean.AuthPersonRespon;
import com.fenvelin.tools.service.contract.bean.GenerateContractRespon;
import com.sun.net.httpserver.HttpServer;

import feign.FeignException;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

/** Each call goes through the Feign client that Spring creates, to a recording server on this machine. */
public class ContractControllerServiceTest {

  /**
   * Auto-configuration plus the Feign scan is enough to create the client bean without starting a
   * web server.
   */
  @Configuration
  @EnableAutoConfiguration
  @EnableFeignClients(basePackages = "com.fenvelin.tools.api")
  static class Caller {
  }

  private static HttpServer server;
  private static ConfigurableApplicationContext context;
  private static ContractControllerService client;
  /**
   * method, path and params describe the last request received; replyType, replyBody and
   * replyStatus set the next answer.
   */
  private static String method, path, replyType, replyBody;
  private static int replyStatus;
  private static Map<String, String> params;

  @BeforeClass
  public static void start() throws Exception {
    // Port 0 lets the system choose a free port, which is read back for the Ribbon property; a
    // backlog of 0 selects the system default.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      method = exchange.getRequestMethod();
      path = exchange.getRequestURI().getPath();
      params = new HashMap<>();
      // Splitting the raw query and decoding each side as UTF-8 restores values such as "T 1" and
      // the non-ASCII name that the client encoded.
      for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
        String[] kv = pair.split("=", 2);
        params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
      }
      byte[] bytes = replyBody.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", replyType + ";charset=UTF-8");
      // The length passed is the UTF-8 byte count rather than the character count, so the declared
      // length matches the bytes written for non-ASCII bodies.
      exchange.sendResponseHeaders(replyStatus, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    server.start();
    // With the server list given as a property, the client's service name resolves to this server
    // without any discovery server.
    context = new SpringApplicationBuilder(Caller.class).web(false)
        .properties("IZHAOWOTOOLSNEWSERVICE.ribbon.listOfServers=localhost:"
            + server.getAddress().getPort())
        .run();
    client = context.getBean(ContractControllerService.class);
  }

  @AfterClass
  public static void stop() {
    context.close();
    server.stop(0);
  }

  private static void reply(int status, String type, String body) {
    replyStatus = status;
    replyType = type;
    replyBody = body;
  }

  /**
   * keysAndValues alternates name and value; comparing whole maps also fails when the client sends
   * an extra or a missing parameter.
   */
  private static void assertSent(String expectedPath, String... keysAndValues) {
    assertEquals("POST", method);
    assertEquals(expectedPath, path);
    Map<String, String> expected = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      expected.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    assertEquals(expected, params);
  }

  @Test
  public void plainTextCalls() {
    reply(200, "text/plain", "cust-1");
    assertEquals("cust-1", client.regAccount("13800000000"));
    assertSent("/v1/regAccount", "msisdn", "13800000000");

    reply(200, "text/plain", "http://s/t1");
    // The space checks that a value is encoded and decoded intact rather than cut or left as "+".
    assertEquals("http://s/t1", client.getWorkerAuth("T 1"));
    assertSent("/v1/getWorkerAuth", "transactionNo", "T 1");

    reply(200, "text/plain", "http://s/sign/c1");
    assertEquals("http://s/sign/c1", client.extsign("c1", "cust-1", "w1", "a1"));
    assertSent("/v1/extsign", "contractId", "c1", "customerId", "cust-1", "workerId", "w1",
        "auditId", "a1");

    reply(200, "text/plain", "http://s/pdf/c1");
    assertEquals("http://s/pdf/c1", client.viewContract("cust-1"));
    assertSent("/v1/viewContract", "customerId", "cust-1");
  }

  @Test
  public void jsonCalls() {
    reply(200, "application/json", "{\"url\":\"http://s/t1\",\"transactionNo\":\"T1\"}");
    // The non-ASCII name checks that the client encodes query values as UTF-8.
    AuthPersonRespon auth = client.getAuthPersonurl("w1", "cust-1", "13800000000", "张三", "a1");
    assertEquals("http://s/t1", auth.getUrl());
    assertEquals("T1", auth.getTransactionNo());
    assertSent("/v1/getAuthPersonurl", "workerId", "w1", "customerId", "cust-1",
        "msisdn", "13800000000", "name", "张三", "auditId", "a1");

    // The underscored JSON keys must bind to getContract_id and getViewpdf_url.
    reply(200, "application/json", "{\"contract_id\":\"c1\",\"viewpdf_url\":\"http://s/pdf/c1\"}");
    GenerateContractRespon contract = client.generateContract("cust-1");
    assertEquals("c1", contract.getContract_id());
    assertEquals("http://s/pdf/c1", contract.getViewpdf_url());
    assertSent("/v1/generateContract", "customerId", "cust-1");
  }

  @Test
  public void errorStatusThrows() {
    // A 404 reply makes Feign throw a FeignException that carries the status instead of returning
    // the body, which is the exception the example program reports.
    reply(404, "text/plain", "unknown transaction");
    try {
      client.getWorkerAuth("T9");
      fail("expected FeignException");
    } catch (FeignException e) {
      assertEquals(404, e.status());
    }
  }
}
