/*
 * Describes a query as a query string with a separate array of string arguments.
 */
package com.zaldalor.shipping.ge.domain.repository;

public interface ISpecification {
    public String getQueryString();

    public String[] getArguments();
}
