package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * ObjectError
 */
@ApiModel(description = "")
public class ObjectError implements Serializable {

}
