/*
 * Read-only answer part that Gson fills; both fields stay null if the JSON omits them, so bookNum
 * must be checked before it is unboxed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One bookable hour ("9:00") and how many live bookings it has.
 */
@ApiModel(description = "")
public class BookScheduleItem implements Serializable {
  
  /**
   * An Integer, so auto-unboxing a null value throws NullPointerException.
   */
  @SerializedName("bookNum")
  private Integer bookNum = null;
  
  @SerializedName("hourString")
  private String hourString = null;

  
  @ApiModelProperty(value = "")
  public Integer getBookNum() {
    return bookNum;
  }
  
  @ApiModelProperty(value = "")
  public String getHourString() {
    return hourString;
  }
}
