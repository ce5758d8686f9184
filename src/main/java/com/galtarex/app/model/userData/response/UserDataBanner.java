package com.galtarex.app.model.userData.response;

/**
 * One entry of the "banners" list in the header answer; no caller reads its fields.
 */
public class UserDataBanner {
}
