/*
 * Pairs a statistic date with a toShopPercent value in a Gson-mapped bean. Both fields start null
 * and take their values from the JSON keys named in @SerializedName.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class ToShopOrderStatisticVo implements Serializable {
  
  /**
   * The date stays a String exactly as the JSON gives it; nothing parses or checks its format, so
   * any ordering or comparison of entries is left to callers.
   */
  @SerializedName("statisticDate")
  private String statisticDate = null;
  @SerializedName("toShopPercent")
  private Double toShopPercent = null;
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
   * Get toShopPercent
   * @return toShopPercent
  **/
  @ApiModelProperty(value = "")
  public Double getToShopPercent() {
    return toShopPercent;
  }

  public void setToShopPercent(Double toShopPercent) {
    this.toShopPercent = toShopPercent;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ToShopOrderStatisticVo {\n");
    
    sb.append("  statisticDate: ").append(statisticDate).append("\n");
    sb.append("  toShopPercent: ").append(toShopPercent).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
