package com.google.android.gms.ads.query;

/** Stand-in for Google Mobile Ads' QueryInfo: a generated query string. */
public class QueryInfo {
    public final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
