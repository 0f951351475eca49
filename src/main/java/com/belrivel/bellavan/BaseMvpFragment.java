package com.belrivel.bellavan;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * Base of the drivers' and repair shops' MVP fragments: the presenter is created and attached in
 * onAttach, so it is ready while onCreateView runs (the lists load from there), and detached in
 * onDetach. Loading and errors go to the host screen when it is a BaseMvpView.
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter<V>, V extends BaseMvpView> extends Fragment implements BaseMvpView {

    protected P presenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView((V) this);
    }

    @Override
    public void onDetach() {
        presenter.detachView();
        super.onDetach();
    }

    @Override
    public void showLoding(String msg) {
        if (getActivity() instanceof BaseMvpView) {
            ((BaseMvpView) getActivity()).showLoding(msg);
        }
    }

    @Override
    public void hideLoding() {
        if (getActivity() instanceof BaseMvpView) {
            ((BaseMvpView) getActivity()).hideLoding();
        }
    }

    @Override
    public void showErr(String err) {
        if (getActivity() instanceof BaseMvpView) {
            ((BaseMvpView) getActivity()).showErr(err);
        }
    }
}
