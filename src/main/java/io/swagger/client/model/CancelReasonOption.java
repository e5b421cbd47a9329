/*
 * One cancel reason text as Gson reads it from an entry of the orders/cancelReasonOption answer;
 * null when the key is missing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * CancelReasonOption
 */
@ApiModel(description = "")
public class CancelReasonOption implements Serializable {
  
  @SerializedName("cancelReason")
  private String cancelReason = null;

  
  @ApiModelProperty(value = "")
  public String getCancelReason() {
    return cancelReason;
  }
}
