package org.qualeza.Relaxer.grammar.formatR;

/*
 *  IRNSContainer.java
 */

public
interface IRNSContainer
{
    /**
     * @return RNSContext RNSContext
     */
    RNSContext getRNSContext();
}

/* vi:set ts=4 sts=4 sw=4: */
