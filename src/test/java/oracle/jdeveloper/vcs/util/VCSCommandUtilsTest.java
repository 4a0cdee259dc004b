/*
 * Checks that getFilteredSelection keeps the selected locatables whose status passes the filter,
 * in selection order. It drops a locatable with no status and returns the whole selection when the
 * filter is null. Statuses come from a dynamic proxy of StatusCacheBridge that answers one batched
 * lookup by URL.
 */
package oracle.jdeveloper.vcs.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Arrays;

import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.util.SimpleStatus;

import org.junit.Test;

public class VCSCommandUtilsTest {
    @Test
    @SuppressWarnings("unchecked")
    public void filteredSelectionKeepsTheLocatablesWhoseStatusPasses() throws Exception {
        final Node versioned = new Node(new URL("file:/work/in.txt"));
        final Node unversioned = new Node(new URL("file:/work/new.txt"));
        final Node unknown = new Node(new URL("file:/work/unknown.txt"));
        // In this test `in` passes the versioned filter and `added` passes the candidate filter.
        final VCSStatus in = new SimpleStatus(true, null, "in");
        final VCSStatus added = new SimpleStatus(false, null, "new");
        // One batched lookup answering by URL; the third URL has no status.
        StatusCacheBridge<VCSStatus> cache = (StatusCacheBridge<VCSStatus>)Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] { StatusCacheBridge.class }, (p, m, args) -> {
                // Every call to the proxy is handled as a batched lookup with the URL array as its
                // first argument; the test relies on getFilteredSelection making only that call.
                URL[] urls = (URL[])args[0];
                VCSStatus[] statuses = new VCSStatus[urls.length];
                for (int i = 0; i < urls.length; i++) {
                    statuses[i] = urls[i].equals(versioned.getURL()) ? in
                        : urls[i].equals(unversioned.getURL()) ? added : null;
                }
                return statuses;
            });
        // The unknown node sits between the two others and gets a null status, so it is dropped by
        // both filters.
        Locatable[] selection = { unversioned, unknown, versioned };

        // The versioned filter keeps only `versioned`; `unversioned` fails it and `unknown` has no
        // status.
        assertEquals(Arrays.asList(versioned), VCSCommandUtils.getFilteredSelection(
            selection, cache, VCSStatusFilters.createVersionedStatusFilter()));
        assertEquals(Arrays.asList(unversioned), VCSCommandUtils.getFilteredSelection(
            selection, cache, VCSStatusFilters.createCandidateStatusFilter()));
        // Without a filter the command works on the whole selection.
        assertEquals(Arrays.asList(selection), VCSCommandUtils.getFilteredSelection(selection, cache, null));
    }
}
