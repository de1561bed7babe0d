package br.com.bridetra.aurelio.data.datasource.dictionary.entries;

import br.com.bridetra.aurelio.data.api.RestApi;

/**
 * The server side of the entries. The server offers no call for single entries: the dictionary
 * arrives whole through the database download, so a sync has nothing to fetch.
 */
public final class EntryRemoteDataSource {

    private final RestApi restApi;

    public EntryRemoteDataSource(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Returns at once without any request; restApi is held but not called here.
     */
    public void syncEntries() {
    }
}
