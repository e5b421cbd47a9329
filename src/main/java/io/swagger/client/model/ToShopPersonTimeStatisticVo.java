/*
 * Pairs a statistic date with a toShopPersonTime count in a Gson-mapped bean. Both fields start
 * null and are filled from the JSON keys named in @SerializedName.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class ToShopPersonTimeStatisticVo implements Serializable {
  
  @SerializedName("statisticDate")
  private String statisticDate = null;
  /**
   * Integer rather than int, so a missing key leaves null instead of 0; unboxing it directly, as
   * in int n = getToShopPersonTime(), throws NullPointerException in that case.
   */
  @SerializedName("toShopPersonTime")
  private Integer toShopPersonTime = null;
 /**
   * Get statisticDate
   * @return statisticDate
  **/
  @ApiModelProperty(value = "")
  public String getStatisticDate() {
    return statisticDate;
  }

  public void setStatisticDate(String statisticDate) {
    this.statisticDate = statisticDate;
  }

 /**
   * Get toShopPersonTime
   * @return toShopPersonTime
  **/
  @ApiModelProperty(value = "")
  public Integer getToShopPersonTime() {
    return toShopPersonTime;
  }

  public void setToShopPersonTime(Integer toShopPersonTime) {
    this.toShopPersonTime = toShopPersonTime;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ToShopPersonTimeStatisticVo {\n");
    
    sb.append("  statisticDate: ").append(statisticDate).append("\n");
    sb.append("  toShopPersonTime: ").append(toShopPersonTime).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
