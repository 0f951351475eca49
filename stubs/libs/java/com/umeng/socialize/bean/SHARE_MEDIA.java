// Stand-in for UMeng share's platform names (com.umeng.socialize.bean), written from the project's callers; it replaces UMeng's share service.
package com.umeng.socialize.bean;

/** The platforms the app signs in with. */
public enum SHARE_MEDIA {
    WEIXIN
}
