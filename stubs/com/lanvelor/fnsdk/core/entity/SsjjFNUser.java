// Stand-in for the FN SDK's user entity: the SDK can't be had here.
package com.lanvelor.fnsdk.core.entity;

/**
 * The signed-in user: the uid and the session token.
 */
public class SsjjFNUser {
    public String uid;
    public String token;
}
