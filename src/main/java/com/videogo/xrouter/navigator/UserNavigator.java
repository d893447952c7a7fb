/*
 * Declares login-related routes under /user/; three methods share the LoginActivity path and
 * differ only in their launch flags and extras.
 */
package com.videogo.xrouter.navigator;

import android.content.Intent;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface UserNavigator {

    String GROUP = "/user/";

    @Route(path = _LoginActivity)
    void toUserLoginActivity();

    /**
     * keepSig goes under the generic EXTRA_FLAG key, the same key the fingerprint route uses for
     * keepPage, so its meaning depends on which screen reads it.
     */
    @Route(path = _LoginActivity, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toUserLoginActivity(@Extra("com.mcu.rcasecurity.EXTRA_AUTO_LOGIN")boolean autoLogin, @Extra("com.mcu.rcasecurity.EXTRA_KEEP_PAGE")boolean keepPage, @Extra("com.mcu.rcasecurity.EXTRA_FLAG") boolean keepSig, @Extra("com.mcu.rcasecurityEXTRA_USER_PWD") String newPwd);

    /**
     * Identical to the overload above except for FLAG_ACTIVITY_NEW_TASK, which lets it be launched
     * from a context that is not an activity.
     */
    @Route(path = _LoginActivity, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toNewUserLoginActivity(@Extra("com.mcu.rcasecurity.EXTRA_AUTO_LOGIN")boolean autoLogin, @Extra("com.mcu.rcasecurity.EXTRA_KEEP_PAGE")boolean keepPage, @Extra("com.mcu.rcasecurity.EXTRA_FLAG") boolean keepSig, @Extra("com.mcu.rcasecurityEXTRA_USER_PWD") String newPwd);

    @Route(path = _VerifyHardwareSignatresActivity)
    void toVerifyHardwareSignatresActivity();

    @Route(path = _FingerprintLoginActivity)
    void toFingerprintLoginActivity(@Extra("com.mcu.rcasecurity.EXTRA_FLAG") boolean keepPage);

    /**
     * group path naming convention is /group/classname，
     * dynamic path naming convention is _classname
     */
    String _LoginActivity = GROUP + "LoginActivity";
    String _VerifyHardwareSignatresActivity = GROUP + "VerifyHardwareSignatresActivity";
    String _FingerprintLoginActivity = GROUP + "FingerprintLoginActivity";
}
