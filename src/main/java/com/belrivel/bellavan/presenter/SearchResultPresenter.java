package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.model.SearchResultModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.SearchResultView;

/**
 * Presenter of the garage search results. The screen requests its results itself, so this only
 * holds the model.
 */
public class SearchResultPresenter extends BaseMvpPresenter<SearchResultView> {

    private SearchResultModel searchResultModel;

    public SearchResultPresenter(SearchResultModel searchResultModel) {
        this.searchResultModel = searchResultModel;
    }
}
