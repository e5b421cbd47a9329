package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The reasons a shop may give when it cancels an order.
 */
@ApiModel(description = "")
public class CancelReasonOptionDTO implements Serializable {
  
  @SerializedName("cancelReasonOptionList")
  private List<CancelReasonOption> cancelReasonOptionList = null;
  
  @SerializedName("message")
  private String message = null;
  
  @SerializedName("resultCode")
  private Integer resultCode = null;

  
  @ApiModelProperty(value = "")
  public List<CancelReasonOption> getCancelReasonOptionList() {
    return cancelReasonOptionList;
  }
  public void setCancelReasonOptionList(List<CancelReasonOption> cancelReasonOptionList) {
    this.cancelReasonOptionList = cancelReasonOptionList;
  }
  
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }
  
  @ApiModelProperty(value = "")
  public Integer getResultCode() {
    return resultCode;
  }
  public void setResultCode(Integer resultCode) {
    this.resultCode = resultCode;
  }
}
