/*
 * Holds package-wide static int values, all starting at zero, with no methods.
 */
package fentevo.hijab.saeidmohammad;

public class temp 
{
	static int menu=0;
	static int iv1=0;
	static int iv2=0;
	static int iv3=0;
	static int iv11=0;
	static int iv22=0;
	static int iv33=0;
	static int ia1=0;
	static int ia2=0;
	static int ia3=0;
	static int in=0;
}
