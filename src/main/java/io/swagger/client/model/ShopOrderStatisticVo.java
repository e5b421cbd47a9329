/*
 * Pairs a statisticDate, kept as an unparsed String, with a toShopCount; Gson fills both from the
 * annotated JSON keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * ShopOrderStatisticVo
 */
@ApiModel(description = "")

public class ShopOrderStatisticVo implements Serializable {
  @SerializedName("statisticDate")
  private String statisticDate = null;

  /**
   * The count is boxed, so unboxing it when unset throws NullPointerException.
   */
  @SerializedName("toShopCount")
  private Integer toShopCount = null;

  
  @ApiModelProperty(value = "")
  public String getStatisticDate() {
    return statisticDate;
  }
  public void setStatisticDate(String statisticDate) {
    this.statisticDate = statisticDate;
  }

  
  @ApiModelProperty(value = "")
  public Integer getToShopCount() {
    return toShopCount;
  }
  public void setToShopCount(Integer toShopCount) {
    this.toShopCount = toShopCount;
  }


  /**
   * Example: with statisticDate unset and toShopCount 3, this returns "class ShopOrderStatisticVo
   * {\n  statisticDate: null\n  toShopCount: 3\n}\n".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopOrderStatisticVo {\n");
    
    sb.append("  statisticDate: ").append(statisticDate).append("\n");
    sb.append("  toShopCount: ").append(toShopCount).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
