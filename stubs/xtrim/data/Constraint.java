package xtrim.data;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. A condition on one attribute: operator code and expression.
 */
public class Constraint implements java.io.Serializable
{
    private final String m_name;
    private final int m_operator;
    private final String m_expression;

    Constraint(String name, int operator, String expression)
    {
        m_name = name;
        m_operator = operator;
        m_expression = expression;
    }

    public String getName()
    {
        return m_name;
    }

    public int getOperator()
    {
        return m_operator;
    }

    public String getExpression()
    {
        return m_expression;
    }

    public String toString()
    {
        return m_name + " " + m_operator + " " + m_expression;
    }
}
