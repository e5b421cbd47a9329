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
  public void setAddress(String address) {
    this.address = address;
  }
  
  @ApiModelProperty(value = "")
  public List<String> getBookTimeList() {
    return bookTimeList;
  }
  public void setBookTimeList(List<String> bookTimeList) {
    this.bookTimeList = bookTimeList;
  }
  
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }
  
  @ApiModelProperty(value = "")
  public String getPhoneNo() {
    return phoneNo;
  }
  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }
  
  @ApiModelProperty(value = "")
  public Integer getResultCode() {
    return resultCode;
  }
  public void setResultCode(Integer resultCode) {
    this.resultCode = resultCode;
  }
  
  @ApiModelProperty(value = "")
  public Long getShopId() {
    return shopId;
  }
  public void setShopId(Long shopId) {
    this.shopId = shopId;
  }
  
  @ApiModelProperty(value = "")
  public String getShopName() {
    return shopName;
  }
  public void setShopName(String shopName) {
    this.shopName = shopName;
  }
}
