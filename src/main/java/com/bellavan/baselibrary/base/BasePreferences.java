/*
 * Typed wrapper over one named SPUtils store that keeps login and shop values with fixed defaults,
 * plus two histories. Search history holds at most 10 entries, newest first, as a comma-joined
 * string. Location history holds at most 3 entries inserted at a caller-chosen position. clear
 * resets the login-related keys but leaves isFirst, shopKeeper, hasGua and both histories.
 */
package com.bellavan.baselibrary.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BasePreferences {
    private SPUtils spUtils;


    public BasePreferences(String SPname){
        spUtils = SPUtils.getInstance(SPname);
    }

    public void setIsFirst(boolean first) {
        spUtils.put("isFirst", first);
    }

    public boolean getIsFirst() {
        // Defaults to true, so a fresh store reports a first run until setIsFirst(false) is
        // called.
        return spUtils.getBoolean("isFirst", true);
    }

    public void setUid(long uid) {
        spUtils.put("uid", uid);
    }

    public long getUid() {
        return spUtils.getLong("uid", 0);
    }

    public void setGarageId(long gid) {
        spUtils.put("garageId", gid);
    }

    public long getGarageId() {
        return spUtils.getLong("garageId", 0);
    }

    public void setGarageName(String map){
        spUtils.put("garageName",map);
    }

    public String getGarageName(){
        return spUtils.getString("garageName","");
    }

    public void setEmpnum(String map){
        spUtils.put("empnum",map);
    }

    public String getEmpnum(){
        return spUtils.getString("empnum","");
    }

    public void setloginMobile(String mobile){
        spUtils.put("loginMobile",mobile);
    }

    public String getloginMobile(){
        return spUtils.getString("loginMobile","");
    }
    public void setAddress(String address){
        spUtils.put("address",address);
    }

    public String getAddress(){
        return spUtils.getString("address","");
    }
    public void setEmpCount(int empCount){
        spUtils.put("empCount",empCount);
    }

    public int getEmpCount(){
        return spUtils.getInt("empCount",0);
    }
    public void setIsShopKeeper(int shopKeeper){
        spUtils.put("shopKeeper",shopKeeper);
    }

    public int getIsShopKeeper(){
        return spUtils.getInt("shopKeeper",0);
    }

    public void setHasGua(int hasGua){
        spUtils.put("hasGua",hasGua);
    }

    public int getHasGua(){
        return spUtils.getInt("hasGua",0);
    }



    public void setAccess_token(String access_token) {
        spUtils.put("access_token",access_token);
    }

    public String getAccess_token() {
        return spUtils.getString("access_token","");
    }

    public void setRefresh_token(String refresh_token) {
        spUtils.put("refresh_token",refresh_token);
    }

    public String getRefresh_token() {
        return spUtils.getString("refresh_token","");
    }

    public long getTimestamp(){
        return spUtils.getLong("timestamp",0);
    }

    public void setTimestamp(long timestamp){
        spUtils.put("timestamp",timestamp);
    }

    public void putSearchHistory(String history){
        if (history == null){
            return;
        }
        // Null and blank input are ignored, so "  " adds nothing.
        history = history.trim();
        if (history.equals("")){
            return;
        }
        List<String> historys = getSearchHistory();
        // An existing entry is moved to the front. Example: stored ["a","b"], putting "b" gives
        // ["b","a"].
        if(historys.contains(history)){
            historys.remove(history);
        }
        historys.add(0,history);
        // A list read from storage has at most 10 entries, so one removal after the insert brings
        // it back to 10 by dropping the oldest.
        if (historys.size() > 10){
            historys.remove(historys.size()-1);
        }
        // Stored comma-joined, so ["car", "oil"] becomes "car,oil". Spaces and brackets inside an
        // entry stay, but an entry containing a comma comes back as two.
        String string = TextUtils.join(",", historys);
        spUtils.put("history",string);
    }

    public List<String> getSearchHistory(){
        // Returns a new list on each call, so editing it changes nothing until the caller stores
        // it again.
        List<String> historys = new ArrayList<>();
        try {
            String longHistory = spUtils.getString("history","");
            if (!longHistory.equals("")){
                // String.split drops trailing empty pieces, and an empty stored string yields an
                // empty list.
                historys.addAll(Arrays.asList(longHistory.split(",")));
            }
        }catch (Exception e){}
        return historys;
    }

    public void removehistroy(int position){
        List<String> historys =  getSearchHistory();
        // position indexes the list returned by getSearchHistory; an out-of-range value throws
        // IndexOutOfBoundsException, which is not caught.
        historys.remove(position);
        if (historys.size() > 10){
            historys.remove(historys.size()-1);
        }
        String string = TextUtils.join(",", historys);
        spUtils.put("history",string);
    }

    public void clearSearchHistory(){
        spUtils.put("history","");
    }

    public void putLocationHistory(String history,int position){
        if (history == null){
            return;
        }
        history = history.trim();
        if (history.equals("")){
            return;
        }
        List<String> historys = getLocationHistory();
        if(historys.contains(history)){
            historys.remove(history);
        }
        // With an empty list the entry goes to index 0 whatever position is. Otherwise position
        // must be between 0 and the current size, or add throws.
        if (historys.size() < 1){
            historys.add(0,history);
        }else {
            historys.add(position,history);
        }
        // The last entry is removed, which can be the new one. Example: ["A","B","C"] with "D" at
        // position 3 becomes ["A","B","C","D"], and then "D" is dropped.
        if (historys.size() > 3){ //只能保存最近3个
            historys.remove(historys.size()-1);
        }
        // "[A, B, C]" becomes "A,B,C". Spaces inside entries are removed too, so "New York" is
        // stored and read back as "NewYork".
        String string = historys.toString()
                .replace(" ","")
                .replace("[","")
                .replace("]","");
        spUtils.put("historycitycode",string);
    }

    public List<String> getLocationHistory(){
        List<String> historys = new ArrayList<>();
        try {
            String longHistory = spUtils.getString("historycitycode","");
            if (!longHistory.equals("")){
                historys.addAll(Arrays.asList(longHistory.split(",")));
            }
        }catch (Exception e){}
        return historys;
    }

    /**
     * Resets ids, tokens, timestamp, garage name, mobile, address, employee count and employee
     * number to their defaults.
     */
    public void clear(){
        setUid(0);
        setGarageId(0);
        setRefresh_token("");
        setAccess_token("");
        setTimestamp(0);
        setGarageName("");
        setloginMobile("");
        setAddress("");
        setEmpCount(0);
        setEmpnum("");
    }
}
