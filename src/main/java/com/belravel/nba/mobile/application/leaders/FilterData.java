/*
 * Reads a filter list from an XML Node into Filter objects, each with its selectable FilterItem
 * entries, and keeps a map from each filter's query parameter to its selected item id. The
 * constructor fills that map from every filter's "Current" attribute. setFilterSelection then
 * replaces entries, and getCurrentFilterQueryString joins the map into key=value pairs separated
 * by "&". The classes are Serializable, so the whole object can be written out with its filters
 * and selections.
 */
package com.belravel.nba.mobile.application.leaders;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class FilterData implements Serializable
{

    public ArrayList<Filter> filters;
    /**
     * Keyed by Filter.queryParam, so if two filters share a query parameter, the later one's
     * selection replaces the earlier entry.
     */
    private HashMap<String, String> selections;

    public FilterData(Node node)
    {
        filters = new ArrayList<>();
        selections = new HashMap<>();
        for (Node fNode : node.getChildrenWithName("Filter"))
        {
            Filter filter = new Filter(fNode);
            filters.add(filter);
            selections.put(filter.queryParam, filter.currentSelectionId);
        }
    }
    /**
     * Returns the field itself, so a caller that changes the map changes this object's selections
     * too.
     */
    public HashMap<String, String> getSelections()
    {
        return selections;
    }
    public String getCurrentFilterQueryString()
    {
        String query = "";

        // Pairs come out in HashMap iteration order, not the order the filters were parsed; {a=2,
        // b=5} may give "b=5&a=2".
        Set<String> keys = selections.keySet();

        for(String curVal: keys)
        {
            if (!query.isEmpty())
                query += "&";
            query += curVal + "=" + selections.get(curVal);
        }

        return query;
    }

    /**
     * Stores the new choice under the filter's query parameter and returns the rebuilt query
     * string with every current selection in it.
     */
    public String setFilterSelection(Filter filter, String newSelectionId)
    {
        selections.put(filter.queryParam, newSelectionId);
        return getCurrentFilterQueryString();
    }

    public String getCurrentSelection(Filter filter)
    {
        String selectedValue = selections.get(filter.queryParam);
        // With no stored selection, this falls back to the first item's id; with no items either,
        // it returns "" rather than null.
        if(selectedValue == null && filter.filterItems.size()>0)
            selectedValue = filter.filterItems.get(0).id;
        return selectedValue==null?"":selectedValue;
    }

    public Filter getFilterByQueryParam(String queryParam)
    {
        for (Filter filter : filters) {
            // The match ignores case, unlike the exact id matches in Filter; returns null when no
            // filter matches.
            if(filter.queryParam.equalsIgnoreCase(queryParam))
                return filter;
        }
        return null;
    }


    public static class Filter implements Serializable
    {
        public String name;
        public String queryParam;
        public String currentSelectionId;
        public ArrayList<FilterItem> filterItems;
        public ArrayList<String> filterItemsArray;

        /**
         * Reads the Name, QueryParameter and Current attributes, then each "Items" child under
         * "FilterItems". filterItems and filterItemsArray stay index-aligned, so entry i of the
         * name list belongs to item i.
         */
        public Filter(Node node)
        {
            name = node.getAttributeWithName("Name");
            queryParam = node.getAttributeWithName("QueryParameter");
            currentSelectionId = node.getAttributeWithName("Current");
            filterItems = new ArrayList<>();
            filterItemsArray = new ArrayList<>();
            Node fiNode = node.getChildWithName("FilterItems");
            for (Node itemNode : fiNode.getChildrenWithName("Items"))
            {
                FilterItem filterItem = new FilterItem(itemNode);
                filterItems.add(filterItem);
                filterItemsArray.add(filterItem.name);
            }
        }

        public FilterItem getFilterItem(String id)
        {
            for (FilterItem filterItem : filterItems) {
                if(filterItem.id.equals(id))
                    return filterItem;
            }
            return null;
        }

        public FilterItem getCurrentFilterItem()
        {
            for (FilterItem filterItem : filterItems) {
                if(filterItem.id.equals(currentSelectionId))
                    return filterItem;
            }
            return null;
        }
        public int positionOfItem(String id)
        {
            for(int i = 0; i< filterItems.size(); i++)
                if(filterItems.get(i).id.equals(id))
                    return i;
            // An unknown id gives 0, the first item's position, so callers can't tell "not found"
            // from "first item".
            return 0;
        }
    }

    public static class FilterItem implements Serializable
    {
        public String name;
        public String id;
        public FilterItem(Node node)
        {
            name = node.getAttributeWithName("Name");
            id = node.getAttributeWithName("Id");
        }

    }

}
