package com.solnevik.anycore.bean;

/**
 * The game's role data, handed to uploadUserData and uploadPropData.
 */
public class RoleInfo {
}
