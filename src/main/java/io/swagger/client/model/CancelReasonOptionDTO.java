/*
 * Answer of orders/cancelReasonOption as parsed by Gson: the list of reason entries plus a result
 * code and message, each null when the JSON omits it.
 */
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
  
  /**
   * Null rather than empty without the key, so check it before building a list of choices.
   */
  @SerializedName("cancelReasonOptionList")
  private List<CancelReasonOption> cancelReasonOptionList = null;
  
  @SerializedName("message")
  private String message = null;
  
  /**
   * Unboxing a null code throws, so test it for null first.
   */
  @SerializedName("resultCode")
  private Integer resultCode = null;

  
  @ApiModelProperty(value = "")
  public List<CancelReasonOption> getCancelReasonOptionList() {
    return cancelReasonOptionList;
  }
  
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  
  @ApiModelProperty(value = "")
  public Integer getResultCode() {
    return resultCode;
  }
}
