package com.DrateZa.jaba2.j2fw.generator;

/**
 * Parameters handed to AbstractGenerator.generate; each driver defines its own.
 */
public interface IGeneratorParameter {
}
