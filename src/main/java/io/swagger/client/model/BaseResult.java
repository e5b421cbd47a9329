package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Result of an order action: resultCode 0 done, -1 refused, with the back end's message.
 */
@ApiModel(description = "")
public class BaseResult implements Serializable {
  
  @SerializedName("message")
  private String message = null;
  
  /**
   * Boxed, so it is null when absent. Compare with equals rather than unboxing, e.g.
   * Integer.valueOf(0).equals(resultCode).
   */
  @SerializedName("resultCode")
  private Integer resultCode = null;

  
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  
  @ApiModelProperty(value = "")
  public Integer getResultCode() {
    return resultCode;
  }
}
