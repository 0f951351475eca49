// Stand-in for the JPush SDK (cn.jpush.android.api), written from the project's callers; it replaces the JPush push service.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
