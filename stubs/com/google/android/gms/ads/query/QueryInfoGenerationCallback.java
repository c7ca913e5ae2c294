package com.google.android.gms.ads.query;

/** Stand-in for Google Mobile Ads' QueryInfoGenerationCallback: told the generated query or the error. */
public abstract class QueryInfoGenerationCallback {

    public QueryInfoGenerationCallback() {
    }

    public void onFailure(String error) {
    }

    public void onSuccess(QueryInfo queryInfo) {
    }
}
