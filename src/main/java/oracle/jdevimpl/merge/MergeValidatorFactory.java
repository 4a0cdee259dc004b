package oracle.jdevimpl.merge;

/**
 * Creates the validators that merge editors check their result with.
 */
public class MergeValidatorFactory
{
  private static final MergeValidatorFactory _factory = new MergeValidatorFactory();

  private MergeValidatorFactory()
  {
  }

  public static MergeValidatorFactory getMergeValidatorFactory()
  {
    return _factory;
  }

  /**
   * Returns a validator that rejects a merge result of an XML file that is not well-formed and
   * accepts every other result.
   */
  public MergeValidator createValidator()
  {
    return new XMLMergeValidator();
  }
}
