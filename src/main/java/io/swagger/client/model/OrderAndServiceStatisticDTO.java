package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * OrderAndServiceStatisticDTO
 */
@ApiModel(description = "")
public class OrderAndServiceStatisticDTO implements Serializable {

}
