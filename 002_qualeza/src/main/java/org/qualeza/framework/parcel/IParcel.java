package org.qualeza.framework.parcel;

/**
 * Java type of the "parcel" datatype: generated code declares parcel values with this type, and
 * ParcelDatatype reports it as its Java class. It declares no members.
 */
public interface IParcel {

}
