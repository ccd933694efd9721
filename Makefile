CP = target:/usr/share/java/junit4.jar
INC = /usr/lib/jvm/default-java/include

test:
	g++ -shared -fPIC -I$(INC) -I$(INC)/linux -o stubs/libNativeLib.so stubs/NativeLib.cpp -ltesseract
	javac -encoding UTF-8 -d target -cp $(CP) $$(find src -name '*.java')
	java -Djava.library.path=stubs -cp $(CP) org.junit.runner.JUnitCore com.tencent.qqvision.util.NativeLibTest
