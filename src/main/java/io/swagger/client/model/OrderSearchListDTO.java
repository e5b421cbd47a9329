/*
 * Carries one search reply as Gson fills it: each field is taken from the JSON key in its
 * SerializedName annotation and exposed only through a getter, with no setters, so a key missing
 * from the reply leaves its field at the initial null that the getter then returns.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders matching a search, and the number of all matches.
 */
@ApiModel(description = "")
public class OrderSearchListDTO implements Serializable {
  
  @SerializedName("message")
  private String message = null;
  
  @SerializedName("orderList")
  private List<OrdersVO> orderList = null;
  
  @SerializedName("resultCode")
  private Integer resultCode = null;
  
  @SerializedName("totalCount")
  private Integer totalCount = null;

  
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  
  @ApiModelProperty(value = "")
  public List<OrdersVO> getOrderList() {
    return orderList;
  }
  
  @ApiModelProperty(value = "")
  public Integer getResultCode() {
    return resultCode;
  }
  
  @ApiModelProperty(value = "")
  public Integer getTotalCount() {
    return totalCount;
  }
}
