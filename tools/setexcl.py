# writes the compile-set exclusion list (target/compileset/excluded.txt or argv[1]) into pom.xml
import os,sys,re
root=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ex=[l.strip() for l in open(sys.argv[1] if len(sys.argv)>1 else os.path.join(root,'target/compileset/excluded.txt')) if l.strip()]
ex=[e.replace('src/main/java/','',1).replace('$$','*') for e in ex if e.startswith('src/main/java/')]
pom=open(os.path.join(root,'pom.xml')).read()
block='          <excludes>\n'+''.join(f'            <exclude>{e}</exclude>\n' for e in sorted(ex))+'          </excludes>\n'
if '<!-- compile-set -->' in pom:
    pom=re.sub(r'          <excludes>\n.*?          </excludes>\n',lambda m:block,pom,flags=re.S)
else:
    pom=pom.replace('<plugin><artifactId>maven-compiler-plugin</artifactId><version>3.13.0</version></plugin>',
      '<plugin><artifactId>maven-compiler-plugin</artifactId><version>3.13.0</version>\n        <configuration>\n          <!-- compile-set -->\n          <!-- first-commit files not yet in the build; the list only shrinks (README) -->\n'+block+'        </configuration>\n      </plugin>')
open(os.path.join(root,'pom.xml'),'w').write(pom)
