// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.text;

import javax.swing.JTextField;

/** A text field holding a number; getNumber() is null when the text is not one. */
public class NumberTextField extends JTextField {
  private Class<? extends Number> _type = Double.class;
  private boolean _decimal = true, _signed = true;

  public NumberTextField() { }

  public void setDataType(Class<? extends Number> type) { _type = type; }
  public void setDecimal(boolean decimal) { _decimal = decimal; }
  public void setSigned(boolean signed) { _signed = signed; }

  public void setNumber(Number n) { setText(n == null ? "" : n.toString()); }

  public Number getNumber() {
    String s = getText().trim();
    try {
      if (!_signed && s.startsWith("-")) return null;
      if (_type == Integer.class) return Integer.valueOf(s);
      if (_type == Long.class) return Long.valueOf(s);
      return _decimal ? Double.valueOf(s) : Long.valueOf(s);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
