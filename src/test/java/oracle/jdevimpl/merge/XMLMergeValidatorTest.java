package oracle.jdevimpl.merge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.lang.reflect.Proxy;
import java.net.URL;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

import org.junit.Test;

public class XMLMergeValidatorTest {
    private String _reported;

    /** The validator merge editors get, reporting into _reported instead of a dialog. */
    private MergeValidator validator() {
        assertTrue(MergeValidatorFactory.getMergeValidatorFactory().createValidator()
                   instanceof XMLMergeValidator);
        return new XMLMergeValidator() {
            @Override
            void reportInvalid(Component parent, String message) {
                _reported = message;
            }
        };
    }

    /** A merge model whose result (the ancestor contributor) holds the text. */
    private static CompareModel mergeResult(String text) {
        TextBuffer buffer = new TextBuffer();
        buffer.setText(text);
        final TextCompareContributor result = new TextCompareContributor(buffer);
        return (CompareModel)Proxy.newProxyInstance(CompareModel.class.getClassLoader(),
            new Class[] { CompareModel.class },
            (p, m, args) -> m.getName().equals("getContributor") && args[0] == ContributorKind.ANCESTOR
                ? result : null);
    }

    @Test
    public void malformedXMLResultIsRejectedAndReported() throws Exception {
        MergeValidator validator = validator();
        URL xml = new URL("file:/work/config.xml");

        assertTrue(validator.isValid(null, xml, mergeResult("<a><b>ok</b></a>")));
        assertNull(_reported);
        // A conflict left half resolved: the tags no longer match.
        assertFalse(validator.isValid(null, xml, mergeResult("<a><b>ours</a>\n</b>")));
        assertNotNull(_reported);
        // Not an XML file: any text may be saved.
        assertTrue(validator.isValid(null, new URL("file:/work/Main.java"), mergeResult("<a><b>")));
    }
}
