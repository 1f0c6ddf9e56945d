/*
 * Models a response carrying a list of industry entries, each pairing a top-level code and name
 * with a sub-level code and name, all stored as Strings with no logic.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

public class IndustryInfoBean extends BaseResponseBean {
  /**
   * Returned as the stored list itself; null until set.
   */
  private List<DataBean> data;

  public List<DataBean> getData() {
    return data;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public static class DataBean {
    /**
     * total_code : 1
     * total_industry : 商超
     * part_code : 1001
     * part_industry : 便利店
     */

    private String total_code;
    private String total_industry;
    /**
     * Codes are Strings, so compare them with equals; leading zeros are kept, and "1001" does not
     * equal the int 1001.
     */
    private String part_code;
    private String part_industry;

    public String getTotal_code() {
      return total_code;
    }

    public void setTotal_code(String total_code) {
      this.total_code = total_code;
    }

    public String getTotal_industry() {
      return total_industry;
    }

    public void setTotal_industry(String total_industry) {
      this.total_industry = total_industry;
    }

    public String getPart_code() {
      return part_code;
    }

    public void setPart_code(String part_code) {
      this.part_code = part_code;
    }

    public String getPart_industry() {
      return part_industry;
    }

    public void setPart_industry(String part_industry) {
      this.part_industry = part_industry;
    }
  }
}
