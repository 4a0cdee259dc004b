// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.text;

public class NumberTextField {
  public NumberTextField() { }
  public Object getNumber() { return null; }
  public void setColumns(int a0) { }
  public void setDataType(Class<Integer> a0) { }
  public void setDecimal(boolean a0) { }
  public void setEnabled(boolean a0) { }
  public void setNumber(Integer a0) { }
  public void setSigned(boolean a0) { }
}
