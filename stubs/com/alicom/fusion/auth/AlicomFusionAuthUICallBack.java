// Stand-in for the alicom fusion SDK's UI callback type (sign-in service, not served); nothing calls into it here.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
