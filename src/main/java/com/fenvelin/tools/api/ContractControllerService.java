/*
 * Declares a Feign client whose six methods each become an HTTP POST to a path on the remote
 * service named in the @FeignClient annotation, with every argument sent as a request parameter.
 * Spring Cloud builds a proxy for the interface at runtime, so a change to a path, parameter name
 * or return type must match the remote side. getAuthPersonurl and generateContract map their
 * responses into AuthPersonRespon and GenerateContractRespon, while the other four return the
 * response body as a raw String. AuthPersonRespon has a transactionNo field named like the
 * parameter getWorkerAuth takes, and GenerateContractRespon has a contract_id named like the
 * contractId that extsign takes.
 */
package com.fenvelin.tools.api;

import com.fenvelin.tools.service.contract.bean.AuthPersonRespon;
import com.fenvelin.tools.service.contract.bean.GenerateContractRespon;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The value is a service id resolved through the load balancer and service discovery, not a host
 * name, so changing it redirects all six calls at once.
 */
@FeignClient(value = "IZHAOWOTOOLSNEWSERVICE")
public interface ContractControllerService {

    /**
     * 注册接口
     *
     * @param msisdn 手机号
     * @return
     */
    @RequestMapping(value = {"/v1/regAccount"}, method = RequestMethod.POST)
    public String regAccount(@RequestParam(value = "msisdn", required = true) String msisdn);

  /**
   * 获取个人认证短址
   *
   * @param workerId
   * @param customerId 客户id
   * @param msisdn 手机号
   * @param name 签章名称
   * @param auditId
   * @return
   */

  @RequestMapping(value = {"/v1/getAuthPersonurl"}, method = RequestMethod.POST)
  public AuthPersonRespon getAuthPersonurl(
      @RequestParam(value = "workerId", required = true) String workerId,
      @RequestParam(value = "customerId", required = true) String customerId,
      @RequestParam(value = "msisdn", required = true) String msisdn,
      @RequestParam(value = "name", required = true) String name,
      @RequestParam(value = "auditId", required = true) String auditId);

  /**
   * 生成合同
   *
   * @param customerId 客户id
   * @return
   */
  @RequestMapping(value = {"/v1/generateContract"}, method = RequestMethod.POST)
  public GenerateContractRespon generateContract(
      @RequestParam(value = "customerId", required = true) String customerId);

  /**
   * 外部签章
   *
   * @param contractId 合同id
   * @param customerId 客户id
   * @param workerId
   * @param auditId
   * @return
   */
  @RequestMapping(value = {"/v1/extsign"}, method = RequestMethod.POST)
  public String extsign(
      @RequestParam(value = "contractId", required = true) String contractId,
      @RequestParam(value = "customerId", required = true) String customerId,
      @RequestParam(value = "workerId", required = true) String workerId,
      @RequestParam(value = "auditId", required = true) String auditId);

  /**
   * 查看合同
   *
   * @param customerId 客户id
   * @return
   */
  @RequestMapping(value = {"/v1/viewContract"}, method = RequestMethod.POST)
  public String viewContract(
      @RequestParam(value = "customerId", required = true) String customerId);

  /**
   * 查看认证链接短址
   *
   * @param transactionNo 交易编号
   * @return
   */
  @RequestMapping(value = {"/v1/getWorkerAuth"}, method = RequestMethod.POST)
  public String getWorkerAuth(
      @RequestParam(value = "transactionNo", required = true) String transactionNo);
}
