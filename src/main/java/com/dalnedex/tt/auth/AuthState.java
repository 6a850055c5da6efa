/*
 * Four login states: in progress, succeeded, failed, and not logged in.
 */
package com.dalnedex.tt.auth;

/* 用户登录状态 */
public enum AuthState {
    LOGINING(0),
    SUCCESS(1),
    FAILED(2),
    NOT_LOGIN(3);

    AuthState(int value) {
    }
}
