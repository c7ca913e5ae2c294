package query;

/** Stand-in for Google Mobile Ads' QueryInfo: a generated query string. */
public class QueryResult {
    public final String query;

    public QueryResult(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
