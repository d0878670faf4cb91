/*
 * Runs a list of filters over one search. Query filters rewrite the query definition in list
 * order, and the result, facet and completion stages walk the same list from its end back to its
 * start. Each stage skips any filter that lacks that kind of hook. Within a stage, each filter
 * gets the previous filter's output, and every call receives the shared internal context.
 * Authentication failures become login-failed filter exceptions, and other failures become search
 * exceptions that carry the failing filter's name.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfModifiableFacet;
import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.filter.DfFilterException;
import com.seldevia.fc.client.search.filter.IDfCompletionFilter;
import com.seldevia.fc.client.search.filter.IDfFacetFilter;
import com.seldevia.fc.client.search.filter.IDfQueryFilter;
import com.seldevia.fc.client.search.filter.IDfResultFilter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.List;

public class FilterPipeline {
  /**
   * The pipeline keeps this list as given, without copying it. Its order sets the query order, and
   * the other stages use the reverse order: for filters A, B, C, queries go A, B, C and results go
   * C, B, A.
   */
  private List<Filter> m_filters;
  private IInternalContext m_context;

  public FilterPipeline(List<Filter> filters, IInternalContext context) {
    this.m_filters = filters;
    this.m_context = context;
  }

  public IDfQueryDefinition filterQuery(IDfQueryDefinition query) throws DfException {
    IDfQueryDefinition res = query;
    for (Filter f : this.m_filters) {
      IDfQueryFilter queryFilter = f.getQueryFilter();

      if (queryFilter != null) {
        try
        {
        	if(DfLogger.isDebugEnabled(this)) {
        		DfLogger.debug(this, "Call query filter " + f.getName(), null, null);
        	}
          // The context is updated before each call, so a filter that reads the query from the
          // context sees the same version it gets as its argument, including changes made by
          // earlier filters.
          this.m_context.setQuery(res);
          res = queryFilter.filterQuery(this.m_context, res);
        }
        catch (DfFilterException e) {
          throw e;
        } catch (DfAuthenticationException e) {
          throw new DfFilterException(DfFilterException.FilterExceptionType.LOGINFAILED, e);
        }
        catch (Throwable e) {
          throw new DfSearchException("SEARCH_FILTER_ERROR", e, new Object[] { f.getName() });
        }

      }

    }

    return res;
  }

  public List<IDfModifiableResultEntry> filterResults(List<IDfModifiableResultEntry> resultsBatch) throws DfException
  {
    // Each filter may return a new list or the same one, and the next filter works on whatever the
    // previous one returned.
    List res = resultsBatch;
    // Result filters run in the reverse order of the query filters
    for (int i = this.m_filters.size() - 1; i >= 0; --i) {
      Filter f = (Filter)this.m_filters.get(i);
      IDfResultFilter resultsFilter = f.getResultFilter();

      if (resultsFilter != null) {
        try
        {
      	  	if(DfLogger.isDebugEnabled(this)) {
      	  		DfLogger.debug(this, "Call result filter " + f.getName(), null, null);
      	  	}
        	// If one filter fails, the filters after it never see this batch.
        	res = resultsFilter.filterResults(this.m_context, res);
        }
        catch (DfAuthenticationException e) {
          throw new DfFilterException(DfFilterException.FilterExceptionType.LOGINFAILED, e);
        }
        catch (Throwable e) {
          throw new DfSearchException("SEARCH_FILTER_ERROR", e, new Object[] { f.getName() });
        }

      }

    }

    return res;
  }

  public List<IDfModifiableFacet> filterFacets(List<IDfModifiableFacet> facets) throws DfException {
    List res = facets;
    for (int i = this.m_filters.size() - 1; i >= 0; --i) {
      Filter f = (Filter)this.m_filters.get(i);
      IDfFacetFilter facetsFilter = f.getFacetFilter();

      if (facetsFilter != null) {
        try
        {
      	  	if(DfLogger.isDebugEnabled(this)) {
      	  		DfLogger.debug(this, "Call facet filter " + f.getName(), null, null);
      	  	}
        	res = facetsFilter.filterFacets(this.m_context, res);
        }
        catch (DfAuthenticationException e) {
          throw new DfFilterException(DfFilterException.FilterExceptionType.LOGINFAILED, e);
        }
        catch (Throwable e) {
          throw new DfSearchException("SEARCH_FILTER_ERROR", e, new Object[] { f.getName() });
        }

      }

    }

    return res;
  }

  public void onComplete() throws DfException {
    for (int i = this.m_filters.size() - 1; i >= 0; --i) {
      Filter f = (Filter)this.m_filters.get(i);
      // The try also covers the getCompletionFilter call, so a failure while fetching the hook is
      // reported with the filter's name too. The first failure stops completion calls for the
      // remaining filters.
      try {
    	IDfCompletionFilter completionFilter = f.getCompletionFilter();
        if (completionFilter != null) {
      	  if(DfLogger.isDebugEnabled(this)) {
      		  DfLogger.debug(this, "Call completion filter " + f.getName(), null, null);
      	  }
        	completionFilter.onComplete(this.m_context);
        }
      } catch (DfAuthenticationException e) {
        throw new DfFilterException(DfFilterException.FilterExceptionType.LOGINFAILED, e);
      } catch (Throwable e) {
        throw new DfSearchException("SEARCH_FILTER_ERROR", e, new Object[] { f.getName() });
      }
    }
  }
}
