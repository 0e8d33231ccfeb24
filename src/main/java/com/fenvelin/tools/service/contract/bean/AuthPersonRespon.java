/*
 * Plain mutable holder for what getAuthPersonurl returns, a short URL and a transaction number,
 * both null until their setters run.
 */
package com.fenvelin.tools.service.contract.bean;

public class AuthPersonRespon {

  /**
   * 短址
   */
  private String url;

  /**
   * 交易编号
   */
  private String transactionNo;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getTransactionNo() {
    return transactionNo;
  }

  public void setTransactionNo(String transactionNo) {
    this.transactionNo = transactionNo;
  }
}
