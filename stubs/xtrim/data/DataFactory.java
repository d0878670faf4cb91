package xtrim.data;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. Builds constraints.
 */
public final class DataFactory
{
    private DataFactory()
    {
    }

    public static Constraint createConstraint(String name, int operator, String expression) throws DataException
    {
        if (name == null || name.length() == 0)
            throw new DataException("A constraint needs an attribute name");
        if (expression == null)
            throw new DataException("A constraint on " + name + " needs an expression");
        return new Constraint(name, operator, expression);
    }
}
