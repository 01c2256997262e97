/*
 * Holds one person from JSON along with a set of role types. ApiShowMapper.getPeopleString filters
 * people with isType and joins their getFirstAndLastName results.
 */
package tv.perception.android.model.apiShow;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashSet;

import tv.perception.android.enums.PersonType;

public class ApiPerson implements Serializable
{
	private static final long serialVersionUID = 857477521786979805L;
	
	@JsonProperty("id")
	private int id;
	@JsonProperty("name")
	private String name;
	@JsonProperty("surname")
	private String surname;
	@JsonProperty("types")
	private HashSet<PersonType> types;

	public int getId()
	{
		return id;
	}

	public boolean isType(PersonType type)
	{
		// The set is used without a null check, so a person parsed without types throws
		// NullPointerException here.
		return types.contains(type);
	}

	/**
	 * Joins whichever name parts exist with a single space. When both are missing it returns an
	 * empty string, never null.
	 */
	public String getFirstAndLastName()
	{
		if (name != null && surname != null)
		{
			return name + " " + surname;
		}
		else if (name != null)
		{
			return name;
		}
		else if (surname != null)
		{
			return surname;
		}
		else
		{
			return "";
		}
	}

	@Override
	public String toString()
	{
		return getFirstAndLastName();
	}
}
