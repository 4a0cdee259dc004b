/*
 * Splits one delimited record into field strings and joins an array of fields back into a record,
 * using a set of delimiter characters and an optional qualifier (quote) character. parse makes two
 * passes. countFields sizes the array, then smashFields fills it, handing quoted fields to
 * cutQuoted and plain fields to cutComma; each returns the index where the next field starts.
 * format does the reverse, quoting a field only when needed and doubling any embedded qualifiers.
 * All instance fields are final, so the shared CSV and TSV instances can be reused.
 */
package oracle.jdevimpl.vcs.util;

//---------------------------------------------------------------------------------------
/**
 * Utility class for processing delimited strings (e.g. csv and tsv files).<p>
 * 
 * - parse(String): returns the fields (columns) of a delimited record (row)
 *   as an array
 * - format(String[]): returns delimited string for record (row) given as array
 *   of fields (columns) 
 */
public class DelimitedStrings
{
    //-----------------------------------------------------------------------------------
    // class attributes
    //-----------------------------------------------------------------------------------
    private static final DelimitedStrings CSV = new DelimitedStrings(",", '"');
    private static final DelimitedStrings TSV = new DelimitedStrings("\t", '"');
    
    public static final DelimitedStrings getCommaSeparatedInstance()
    {
        return CSV;
    }
    
    public static final DelimitedStrings getTabSeparatedInstance()
    {
        return TSV;
    }
    
    //---------------------------------------------------------------------------------------
    // instance fields
    //---------------------------------------------------------------------------------------
    private final String _delimiters;
    private final Character _qualifier;
    
    public DelimitedStrings(char delimiter, char qualifier)
    {
        // The delimiter becomes a one-character set, and the qualifier is boxed into a non-null
        // Character.
        this(""+delimiter, qualifier);
    }
    
    public DelimitedStrings(String delimiters, Character qualifier)
    {
        // An empty delimiter set is rejected. A null qualifier turns quoting off in every method.
        if (delimiters.length() == 0)
            throw new IllegalArgumentException();
        _delimiters = delimiters;
        _qualifier = qualifier;
    }
    
    private final int countFields(String s)
    {
        int count = 0;
        int quoted = 0;
        boolean fieldStart = true;
        int ptr = 0;
        int strlen = s.length();
        // An empty record parses as one empty field.
        if (strlen == 0)
            return 1;
        
        while (ptr < strlen)
        {
            if(_qualifier != null) {
            // qualifier is a quote char: ""  should be taken literally 
              if (quoted == 1 && ptr < strlen -1 && s.charAt(ptr) == _qualifier && s.charAt(ptr+1) == _qualifier)
              {
                  // Inside quotes, a doubled qualifier is a literal, so both characters are
                  // skipped; otherwise the second would be read as the closing quote.
                  ptr += 2;
                  continue;
              }
              else if (s.charAt(ptr) == _qualifier && (quoted == 1 || fieldStart))
              {
                  // A qualifier opens a quote only at a field start, so in ab"c the quote stays
                  // plain text; inside quotes, any single qualifier closes it.
                  quoted = 1 - quoted;
              }
              else if (_delimiters.indexOf(s.charAt(ptr)) >= 0)
              {
                  // Delimiters inside quotes add nothing. Example: a,"b,c",d counts the commas at
                  // indexes 1 and 7, but not the one at 4, and returns 2 + 1 = 3 fields.
                  count += 1 - quoted;
              }
              // A field starts only right after a delimiter seen outside quotes.
              fieldStart = quoted == 0 && _delimiters.indexOf(s.charAt(ptr)) >= 0;
            } else {
                if (_delimiters.indexOf(s.charAt(ptr)) >= 0)
                {
                    count += 1;
                }
            }
            
            ptr++;
        }
        
        // assume implicit delimiter at the end of record
        return count + 1;
    }
    
    private final String[] smashFields(String s, String[] array)
    {
        int idx = 0;
        int ptr = 0;
        int strlen = s.length();
        StringBuilder sb = new StringBuilder();
        
        if (strlen == 0)
        {
            while (idx < array.length)
            {
                array[idx++] = "";
            }
            return array;
        }
        
        
        // The loop stops when the array is full, the input is used up, or cutQuoted returned -1
        // for an unclosed quote. Any slots still empty become "".
        while (idx < array.length && ptr >= 0 && ptr < strlen)
        {
            sb.setLength(0);
            if (_qualifier != null && s.charAt(ptr) == _qualifier)
            {
                // Quoted fields keep their spaces, while plain fields are trimmed. Example: ` a ,"
                // b "` gives "a" and "  b ".
                ptr = cutQuoted(s, ptr, sb);
                array[idx++] = sb.toString();
            }
            else
            {
                ptr = cutComma(s, ptr, sb);
                array[idx++] = sb.toString().trim();
            }
        }
        
        // fill in blanks
        while (idx < array.length)
        {
            array[idx++] = "";
        }
        
        return array;
    }
    
    private final int cutQuoted(String s, int ptr, StringBuilder sb)
    {
        int strlen = s.length();
        // Skips the opening qualifier, which smashFields has already seen.
        ptr++;
        while (ptr < strlen)
        {
            if (ptr < strlen-1 && s.charAt(ptr) == _qualifier && s.charAt(ptr+1) == _qualifier)
            {
                // A doubled qualifier adds one literal qualifier to the field.
                sb.append(_qualifier);
                ptr += 2;
            }
            else if (s.charAt(ptr) == _qualifier)
            {
                // skip anything after the closing qualifier up to the next delimiter
                while (++ptr < strlen && _delimiters.indexOf(s.charAt(ptr)) < 0)
                {
                }
                // Steps past the delimiter. With no delimiter left, ptr ends at strlen + 1, which
                // ends smashFields' loop.
                ptr++;
                return ptr;
            }
            else
            {
                sb.append(s.charAt(ptr++));
            }
        }
        // An unclosed quote returns -1 with the text gathered so far still in sb; smashFields
        // stores that text and stops.
        return -1;
    }
    
    private final int cutComma(String s, int ptr, StringBuilder sb)
    {
        int strlen = s.length();
        while (ptr < strlen)
        {
            if (_delimiters.indexOf(s.charAt(ptr))>=0 )
            {
                // Returns the index just after the delimiter. At end of input, the return below
                // gives strlen, so "a," yields "a" and a blank second field.
                ptr++;
                return ptr;
            }
            else
            {
                sb.append(s.charAt(ptr++));
            }
        }
        return ptr;
    }
    
    public final String[] parse(String values)
    {
        if (_delimiters.length() == 0)
            throw new IllegalArgumentException();
        int len = countFields(values);
        String[] array = new String[len];
        return smashFields(values, array);
    }
    
    public final String format(String[] values)
    {
        StringBuilder sb = new StringBuilder();
        // Only the first delimiter character is used when joining.
        char delimiter = _delimiters.charAt(0);
        for (int i = 0; i < values.length; i++)
        {
            if (i != 0)
                sb.append(delimiter);
            // A null value is written as an empty field, the same as "".
            if (values[i] == null)
                continue;
            boolean quote = false;
            // Records where this field's text starts, so the opening qualifier can be inserted
            // once quoting is known to be needed.
            int pos = sb.length();
            int strlen = values[i].length();
            for (int j = 0; j < strlen; j++)
            {
                char c = values[i].charAt(j);
                if(_qualifier != null) {
                    if (c == _qualifier)
                    {
                        quote = true;
                        // An embedded qualifier is written twice. Example: say "hi" becomes "say
                        // ""hi""".
                        sb.append(_qualifier);
                    }
                    else if (_delimiters.indexOf(c) >= 0 || c <= ' ')
                    {
                        quote = true;
                    }
                }
                sb.append(c);
            }
            if (quote)
            {
                // The cast unboxes the qualifier, so insert and append add a char.
                sb.insert(pos, (char)_qualifier);
                sb.append((char)_qualifier);
            }
        }
        
        return sb.toString();
    }
}
