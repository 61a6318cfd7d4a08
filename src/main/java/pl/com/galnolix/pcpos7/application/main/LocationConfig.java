package pl.com.galnolix.pcpos7.application.main;

import unnamed.LocationInfo;

/**
 * The station's location: its kind, the range of places (null when none) and details.
 */
public class LocationConfig {

	private final String kind;
	private final LocationInfo range;
	private final String details;

	public LocationConfig(String kind, LocationInfo range, String details) {
		this.kind = kind;
		this.range = range;
		this.details = details;
	}

	public String getKind() {
		return kind;
	}

	public LocationInfo getRange() {
		return range;
	}

	public String getDetails() {
		return details;
	}

	@Override
	public String toString() {
		// A null range leaves two spaces: "A  x".
		return kind + " " + (range == null ? "" : range) + " " + details;
	}
}
