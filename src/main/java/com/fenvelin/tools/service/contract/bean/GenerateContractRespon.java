/*
 * Plain mutable holder for what generateContract returns, a contract id and a PDF view URL, both
 * null until set and never validated.
 */
package com.fenvelin.tools.service.contract.bean;

public class GenerateContractRespon {

  /**
   * 合同ID
   */
  private String contract_id;
  /**
   * 合同url
   */
  private String viewpdf_url;

  public String getContract_id() {
    return contract_id;
  }

  public void setContract_id(String contract_id) {
    this.contract_id = contract_id;
  }

  public String getViewpdf_url() {
    return viewpdf_url;
  }

  public void setViewpdf_url(String viewpdf_url) {
    this.viewpdf_url = viewpdf_url;
  }
}
