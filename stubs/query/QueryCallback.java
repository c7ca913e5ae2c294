package query;

/** Stand-in for Google Mobile Ads' QueryInfoGenerationCallback: told the generated query or the error. */
public abstract class QueryCallback {

    public QueryCallback() {
    }

    public void onError(String error) {
    }

    public void onSignal(QueryResult result) {
    }
}
