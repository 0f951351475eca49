/*
 * Ties a star count to a list of keywords. Each keyword reuses RepairTypeBean, so it carries that
 * class's id, short name, colour and select flag. Every part is Serializable, so the whole bean
 * can be written out, and the keyword list starts empty.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The evaluation labels offered for one star count; carried in an Intent extra.
 */
public class EvaluationLabelBean implements Serializable {
    private String id;
    private int star;
    private List<RepairTypeBean> keywords = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public List<RepairTypeBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<RepairTypeBean> keywords) {
        this.keywords = keywords;
    }
}
