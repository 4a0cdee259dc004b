package oracle.jdeveloper.vcs.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import oracle.ide.net.URLFilter;

import org.junit.Test;

public class StatusCacheUtilTest {
    @Test
    public void depthFilterAcceptsAsDeepAsAsked() throws Exception {
        URL dir = new URL("file:/w/src/");
        URL child = new URL("file:/w/src/a.txt");
        URL grandChild = new URL("file:/w/src/pkg/b.txt");
        URL outside = new URL("file:/w/other.txt");
        URL[] urls = { dir };

        URLFilter empty = StatusCacheUtil.createDepthFilter(urls, Depth.EMPTY);
        assertTrue(empty.accept(dir));
        assertFalse(empty.accept(child));

        URLFilter immediates = StatusCacheUtil.createDepthFilter(urls, Depth.IMMEDIATES);
        assertTrue(immediates.accept(dir));
        assertTrue(immediates.accept(child));
        assertFalse(immediates.accept(grandChild));

        URLFilter infinity = StatusCacheUtil.createDepthFilter(urls, Depth.INFINITY);
        assertTrue(infinity.accept(grandChild));
        assertFalse(infinity.accept(outside));

        // An invalidation carries no URLs: everything matches.
        assertTrue(StatusCacheUtil.createDepthFilter(null, null).accept(outside));
    }
}
