/*
 * Wraps one SPUtils store, chosen by name in the constructor, as typed getters and setters for
 * login, user and city values plus two capped recent-lists. Constructing an instance copies the
 * stored token into Conn.TestToken, and setToken and clear keep that static field in step
 * afterwards. Each list is saved as one comma-separated string: the search history keeps up to 10
 * entries with the newest first, and the city-code history keeps up to 3. Each list getter splits
 * the string into a new ArrayList that the caller may change.
 */
package com.belrivel.bellavan;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.belrivel.bellavan.api.Conn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyPreferences {

    private SPUtils spUtils;

    public MyPreferences(String name) {
        spUtils = SPUtils.getInstance(name);
        // Each new instance overwrites Conn.TestToken with its own store's token, or with "" if no
        // token is saved.
        Conn.TestToken = getToken();
    }

    public void setIsHaveRefereeNo(boolean isHaveRefereeNo) {
        spUtils.put("isHaveRefereeNo", isHaveRefereeNo);
    }

    public boolean getIsHaveRefereeNo() {
        return spUtils.getBoolean("isHaveRefereeNo", false);
    }

    public void setIsUser(boolean isUser) {
        spUtils.put("isUser", isUser);
    }

    public boolean getIsUser() {
        // Defaults to true when no value is saved, which is also the value clear writes back.
        return spUtils.getBoolean("isUser", true);
    }

    public void setIsFirst(boolean isFirst) {
        spUtils.put("isFirst", isFirst);
    }

    public boolean getIsFirst() {
        return spUtils.getBoolean("isFirst", true);
    }

    public void setUid(String uid) {
        spUtils.put("uid", uid);
    }

    public String getUid() {
        return spUtils.getString("uid", "");
    }

    public void setUserName(String userName) {
        spUtils.put("userName", userName);
    }

    public String getUserName() {
        return spUtils.getString("userName", "");
    }

    public void setMobile(String mobile) {
        spUtils.put("mobile", mobile);
    }

    public String getMobile() {
        return spUtils.getString("mobile", "");
    }

    /** Conn.TestToken, the Authorization header of the new back end's calls, follows the stored token. */
    public void setToken(String token) {
        spUtils.put("token", token);
        Conn.TestToken = token;
    }

    public String getToken() {
        return spUtils.getString("token", "");
    }

    public void setCity(String city) {
        spUtils.put("city", city);
    }

    public String getCity() {
        return spUtils.getString("city", "");
    }

    public void setCitycode(String citycode) {
        spUtils.put("citycode", citycode);
    }

    public String getCitycode() {
        return spUtils.getString("citycode", "");
    }

    /*****************************************search history*********************************************/
    public void putSearchHistory(String search) {
        if (search == null) return;
        search = search.trim();
        // Null, empty and whitespace-only input is ignored, and surrounding spaces are trimmed, so
        // " x " is stored as "x".
        if (search.equals("")) return;
        List<String> list = getSearchHistory();
        // Removing an earlier copy before inserting at 0 moves a repeated term to the front
        // instead of duplicating it: [b, a] plus "a" becomes [a, b].
        if (list.contains(search))
            list.remove(search);
        list.add(0, search);
        // If the saved list already held 10 entries, the one insert makes 11, and dropping the
        // last (oldest) entry brings it back to 10.
        if (list.size() > 10) list.remove(list.size() - 1);
        // Saved as one comma-joined string, so [a, b] is stored as "a,b"; spaces inside an entry stay.
        spUtils.put("history", TextUtils.join(",", list));
    }

    public List<String> getSearchHistory() {
        List<String> list = new ArrayList<>();
        try {
            String string = spUtils.getString("history", "");
            // The empty-string check returns an empty list, because "".split(",") would otherwise
            // yield one empty entry.
            if (!string.equals(""))
                list.addAll(Arrays.asList(string.split(",")));
        } catch (Exception e) {
        }
        return list;
    }

    public void removehistroy(int position) {
        List<String> list = getSearchHistory();
        // position must be a valid index in the current list; List.remove(int) throws
        // IndexOutOfBoundsException otherwise.
        list.remove(position);
        if (list.size() > 10) list.remove(list.size() - 1);
        // Saves through List.toString, so [a, b] becomes "a,b" once spaces and brackets are
        // stripped; this also strips spaces inside entries, unlike the TextUtils.join path in
        // putSearchHistory.
        spUtils.put("history", list.toString().replace(" ", "").replace("[", "").replace("]", ""));
    }

    public void clearSearchHistory() {
        spUtils.put("history", "");
    }

    /*****************************************city history*********************************************/
    public void putLocationHistory(String citycode, int position) {
        if (citycode == null) return;
        citycode = citycode.trim();
        if (citycode.equals("")) return;
        List<String> list = getLocationHistory();
        if (list.contains(citycode))
            list.remove(citycode);
        // When the list is empty, the code is inserted at 0 whatever position is given; otherwise
        // position must be between 0 and the current size, or add throws.
        if (list.size() < 1) {
            list.add(0, citycode);
        } else {
            list.add(position, citycode);
        }


        // Caps the list at 3 by dropping the last entry, so with [x, y, z] and a new code at
        // position 0, z is lost.
        if (list.size() > 3) list.remove(list.size() - 1);
        // Uses the same toString format as removehistroy: "[x, y]" is saved as "x,y".
        spUtils.put("historycitycode", list.toString().replace(" ", "").replace("[", "").replace("]", ""));
    }

    public List<String> getLocationHistory() {
        List<String> list = new ArrayList<>();
        try {
            String string = spUtils.getString("historycitycode", "");
            if (!string.equals(""))
                list.addAll(Arrays.asList(string.split(",")));
        } catch (Exception e) {
        }
        return list;
    }

    public void clear() {
        // Resets the uid, mobile, token and user name to "" and isUser to true; setToken also
        // clears Conn.TestToken. The city, citycode, first-run and referee flags and both
        // histories are left as they are.
        setUid("");
        setMobile("");
        setToken("");
        setUserName("");
        setIsUser(true);
    }
}
