/*
 * Holds the shop reply as Gson fills it from the JSON keys named in the SerializedName
 * annotations, next to the reply's resultCode and message. Fields are set only by deserialization
 * and read through getters, since there are no setters. Each starts null and stays null when its
 * key is missing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in shop; bookTimeList holds its bookable hours in order.
 */
@ApiModel(description = "")
public class StoreDetailDTO implements Serializable {
  
  @SerializedName("address")
  private String address = null;
  
  /**
   * Entries are plain strings such as "10:00", not parsed times; a missing key leaves the list
   * null rather than empty.
   */
  @SerializedName("bookTimeList")
  private List<String> bookTimeList = null;
  
  @SerializedName("message")
  private String message = null;
  
  @SerializedName("phoneNo")
  private String phoneNo = null;
  
  @SerializedName("resultCode")
  private Integer resultCode = null;
  
  @SerializedName("shopId")
  private Long shopId = null;
  
  @SerializedName("shopName")
  private String shopName = null;

  
  @ApiModelProperty(value = "")
  public String getAddress() {
    return address;
  }
  
  @ApiModelProperty(value = "")
  public List<String> getBookTimeList() {
    return bookTimeList;
  }
  
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  
  @ApiModelProperty(value = "")
  public String getPhoneNo() {
    return phoneNo;
  }
  
  @ApiModelProperty(value = "")
  public Integer getResultCode() {
    return resultCode;
  }
  
  @ApiModelProperty(value = "")
  public Long getShopId() {
    return shopId;
  }
  
  @ApiModelProperty(value = "")
  public String getShopName() {
    return shopName;
  }
}
