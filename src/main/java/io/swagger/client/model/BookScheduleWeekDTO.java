/*
 * Top-level answer of orders/bookScheduleWeek, which OrderscontrollerApi has Gson parse into this
 * class; it carries the day list plus a result code and message.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Bookable hours and their booking counts, one entry per day.
 */
@ApiModel(description = "")
public class BookScheduleWeekDTO implements Serializable {
  
  /**
   * Stays null when the answer carries no list.
   */
  @SerializedName("bookScheduleList")
  private List<BookScheduleWeek> bookScheduleList = null;
  
  @SerializedName("message")
  private String message = null;
  
  /**
   * Boxed, so a missing code reads as null, and unboxing it then throws.
   */
  @SerializedName("resultCode")
  private Integer resultCode = null;

  
  @ApiModelProperty(value = "")
  public List<BookScheduleWeek> getBookScheduleList() {
    return bookScheduleList;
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
