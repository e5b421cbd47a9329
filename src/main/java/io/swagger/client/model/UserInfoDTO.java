package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * UserInfoDTO
 */
@ApiModel(description = "")
public class UserInfoDTO implements Serializable {

}
